package config

import store.ConfigStore

/** The one shared config object (NetworkModules.config); Koin hands it out as Config and ConfigStore. */
class Config : ConfigStore

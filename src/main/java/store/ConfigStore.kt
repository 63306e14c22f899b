package store

import serialization.PreferenceSerializer

/** The app's shared config object, as registered in NetworkModuleDefinition. */
interface ConfigStore : PreferenceSerializer

package serialization

/**
 * Shared settings object the billing store is built with (Koin resolves it as store.ConfigStore, the
 * NetworkModules.config Config).
 */
interface PreferenceSerializer

package serialization

/**
 * Shared settings object the billing store is built with (Koin resolves it as store.ConfigStore, the
 * NetworkModules.defaultScope Config).
 */
interface PreferenceSerializer

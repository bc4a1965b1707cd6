// Stand-in for Firebase Crashlytics' user-metadata file store, which app.tasks.CacheEditor's kind 7
// (the custom keys holder) belongs to; only its type is used.
package metadata;

public final class MetadataStore {
}

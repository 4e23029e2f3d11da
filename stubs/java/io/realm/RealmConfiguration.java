// Stand-in for the io.realm Java API: the served library ships only Android native code, so it
// cannot run on a JVM host.
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Says which file a Realm is stored in.
 */
public class RealmConfiguration {

    private static final String DEFAULT_FILE_NAME = "default.realm";

    private final File file;

    private RealmConfiguration(File file) {
        this.file = file;
    }

    File getFile() {
        return file;
    }

    /**
     * Builds a configuration for the default file in the files directory of the context given
     * to Realm.init.
     */
    public static class Builder {

        private final File directory;

        public Builder() {
            Context context = Realm.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException(
                        "Call Realm.init(Context) before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, DEFAULT_FILE_NAME));
        }
    }
}

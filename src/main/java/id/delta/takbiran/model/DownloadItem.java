package id.delta.takbiran.model;

import java.io.File;

/**
 * A song file of the storage folder and the name that the list shows for it.
 */
public class DownloadItem {
    private String name;
    private File file;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

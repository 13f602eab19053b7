package br.com.peldafen.dicionario_nomes_biblico.en.model;

/**
 * One suggested app: its name, which the list shows, and its store package name.
 */
public class BiblicalName {
    private final String name;
    private final String packageName;

    public BiblicalName(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    /**
     * Used to build the app's store link.
     */
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        // The suggestion list row shows this.
        return name;
    }
}

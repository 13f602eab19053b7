package br.com.peldafen.dicionario_nomes_biblico.en.model;

/**
 * One row of the favorites list: the entry's id, an icon and the name.
 */
public class NameEntry {
    /**
     * The id goes into the hidden pk view as text.
     */
    private final int id;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    private final int icon;
    private final String name;

    public NameEntry(int id, int icon, String subtitle, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}

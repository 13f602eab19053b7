package br.com.peldafen.dicionario_nomes_biblico.en.model;

/**
 * One dictionary entry: its id (a numeric string), name, meaning (HTML) and favorite flag.
 */
public class FavoriteName {
    /**
     * Holds the id as text, for example "14", and shows it unchanged in the list's hidden id view.
     */
    private String id;
    private String name;
    private String meaning;
    private boolean favorite;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * The name, which the list shows and its search filter matches.
     */
    @Override
    public String toString() {
        return name;
    }
}

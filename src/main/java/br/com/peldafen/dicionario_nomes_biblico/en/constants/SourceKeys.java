package br.com.peldafen.dicionario_nomes_biblico.en.constants;

/**
 * Keys for determining the source screen / activity
 */
public class SourceKeys {
    /**
     * These values are passed as the "SOURCE_SCREEN" argument so a detail screen knows where to
     * return.
     */
    public static final String favoritesSource = "FAVORITES";
    public static final String favoritesScreenSource = "FAVORITES_SCREEN";
    public static final String allItemsSource = "ALL_ITEMS";
}

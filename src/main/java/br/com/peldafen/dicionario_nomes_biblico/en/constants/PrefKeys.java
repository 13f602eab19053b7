/*
 * Names the shared-preference keys under which the night mode flag and the detail text font size
 * are stored.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.constants;

/**
 * Application preference keys
 */
public class PrefKeys {
    public static String nightModeKey = "IS_NIGHT_MODE";

    public static String fontSizeKey = "FONT_SIZE";
}

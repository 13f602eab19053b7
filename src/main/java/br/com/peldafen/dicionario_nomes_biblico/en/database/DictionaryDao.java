package br.com.peldafen.dicionario_nomes_biblico.en.database;

import java.util.List;

/**
 * Read access to the dictionary's names.
 */
public interface DictionaryDao {
    /**
     * Every name, ordered by id, so the n-th name has the id n.
     */
    List getAllNames();
}

/*
 * Holds a list of words results, each wrapping one words string. It does not extend BaseVO, so it
 * carries only this list.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ElectricResultVO implements Serializable {
    private List<WordsResultBean> words_result;

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public static class WordsResultBean implements Serializable {
        private String words;

        public String getWords() {
            return words;
        }
    }
}

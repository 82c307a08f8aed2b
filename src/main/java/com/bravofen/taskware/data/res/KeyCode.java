/*
 * Holds public lists of integer codes and names; nothing keeps the two lists aligned.
 */
package com.bravofen.taskware.data.res;

import java.util.List;

public class KeyCode {

    public List<Integer> codes;
    public List<String> names;

}

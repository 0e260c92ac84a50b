/*
 * A single yes-or-no test that implementers answer through isMet.
 */
package com.mivorio.dev477766.app466753;

public interface ShareCondition {
    boolean isMet();
}

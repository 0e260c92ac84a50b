/*
 * A marker type that only inherits the ClassNamesProvider contract.
 */
package com.mivorio.dev477766.app466753;

public interface BannerAdListener extends ClassNamesProvider {

}

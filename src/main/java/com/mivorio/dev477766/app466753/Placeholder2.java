/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.mivorio.dev477766.app466753;

public final class Placeholder2 {
}

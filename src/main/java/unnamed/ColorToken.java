/*
 * Lists the chip colour roles; the declaration order fixes each ordinal.
 */
package unnamed;

/** The colour scheme roles the chip tokens name (material3's ColorSchemeKeyTokens). */
public enum ColorToken {
    OnSecondaryContainer, OnSurface, OnSurfaceVariant, OutlineVariant, Primary, SecondaryContainer
}

/*
 * Three selection modes, with ordinals 0 None, 1 Selection and 2 Cursor.
 */
package unnamed;

public enum SelectionMode {
  None,
  Selection,
  Cursor;

  private SelectionMode() {
  }
}

/*
 * Two constants, one for each widget kind a session can target.
 */
package unnamed;

/** The kind of text widget a text classification session is made for ("edittext", "textview"). */
public enum WidgetType {
    EditText,
    TextView
}

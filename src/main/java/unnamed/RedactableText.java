/*
 * Holds a piece of text together with a flag marking it as sensitive. Equality and hashCode use
 * both the flag and the text, so the same text with different flags counts as different values.
 * When sensitive, toString does not return the raw text: it returns what StringFormatter.appendTo
 * writes for it. getValue returns the raw text either way.
 */
package unnamed;

public final class RedactableText extends TextPart
{
    public final boolean sensitive;
    public final String value;

    /**
     * A null argument fails right away at the getClass call with NullPointerException.
     */
    public RedactableText(String toString, final boolean sensitive) {
        super();
        toString.getClass();
        this.sensitive = sensitive;
        this.value = toString.toString();
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b;
        if (this == o) {
            b = true;
        }
        else if (o != null && RedactableText.class == o.getClass()) {
            final RedactableText redactableText = (RedactableText)o;
            if (this.sensitive == redactableText.sensitive && ComposeUtils.areEqual((Object)this.value, (Object)redactableText.value)) {
                b = true;
            }
            else {
                b = false;
            }
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.sensitive) * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        String value;
        if (this.sensitive) {
            final StringBuilder sb = new StringBuilder();
            StringFormatter.appendTo(sb, this.value);
            value = sb.toString();
        }
        else {
            value = this.value;
        }
        return value;
    }
}

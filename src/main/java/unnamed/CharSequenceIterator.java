/*
 * Adapts the prefix [0, endIndex) of a CharSequence to java.text.CharacterIterator with one
 * mutable cursor. endIndex is the past-the-end position, where reads yield CharacterIterator.DONE
 * (0xFFFF) instead of touching the sequence. Every movement method updates the cursor first and
 * then reads through it, so the cursor always stays within 0..endIndex.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final CharSequence charSequence;
    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int endIndex) {
        this.charSequence = charSequence;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final char current() {
        // At the past-the-end position DONE is returned, so charAt is never called with endIndex.
        return index == endIndex ? (char) 65535 : charSequence.charAt(index);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        // For an empty range the cursor parks at endIndex (0) and DONE is returned, as the
        // interface requires.
        if (endIndex == 0) {
            index = endIndex;
            return (char) 65535;
        }
        index = endIndex - 1;
        return charSequence.charAt(endIndex - 1);
    }

    @Override
    public final char next() {
        // Stepping past the last character clamps the cursor back to endIndex, so repeated next()
        // calls keep returning DONE without the index growing.
        index++;
        if (index >= endIndex) {
            index = endIndex;
            return (char) 65535;
        }
        return charSequence.charAt(index);
    }

    @Override
    public final char previous() {
        int i = index;
        // At the start the cursor is left at its position and DONE is returned.
        if (i <= 0) {
            return (char) 65535;
        }
        index--;
        return charSequence.charAt(index);
    }

    @Override
    public final char setIndex(int position) {
        // Positions 0..endIndex inclusive are valid, and endIndex itself reads as DONE. Any other
        // position goes to Check.reportError, and 0 is returned if that call returns.
        if (position <= endIndex && position >= 0) {
            index = position;
            return current();
        } else {
            Check.reportError("invalid position");
            return 0;
        }
    }

    @Override
    public final Object clone() {
        // CharacterIterator extends Cloneable, so Object.clone gives a separate cursor over the
        // same sequence and the catch should not be reached.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}

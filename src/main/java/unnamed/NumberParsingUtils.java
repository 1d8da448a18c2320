/*
 * Checks a string against floating-point literal syntax, so that parseDoubleOrNull returns null
 * for bad input instead of throwing. The checker moves one index through optional whitespace and
 * sign. It then reads either a hexadecimal significand with a required binary exponent, or a
 * decimal significand, or NaN or Infinity. Last come an optional exponent and a single f or d
 * suffix.
 */
package unnamed;

public abstract class NumberParsingUtils extends NumberParserBase {
    /**
     * Parses the string argument as a Double, or returns null if it is not a valid
     * floating point literal.
     */
    public static Double parseDoubleOrNull(String $this$toDoubleOrNull) {
        // getClass serves as a null check, so a null argument throws NullPointerException instead
        // of returning null.
        $this$toDoubleOrNull.getClass();
        try {
            if (isFloatingPointLiteral($this$toDoubleOrNull)) {
                // Parsing stays inside the try, so a NumberFormatException from parseDouble still
                // becomes null.
                return Double.parseDouble($this$toDoubleOrNull);
            }
        } catch (NumberFormatException ignored) {
        }

        return null;
    }

    public static final boolean isFloatingPointLiteral(final String s) {
        int endPos = s.length() - 1;
        int startPos;
        // Skip leading and trailing whitespace.
        for (startPos = 0; startPos <= endPos && s.charAt(startPos) <= ' '; startPos++) {}
        // Any char at or below the space counts as whitespace; a string made only of such chars is
        // rejected here.
        if (startPos > endPos) {
            return false;
        }
        for (; endPos > startPos && s.charAt(endPos) <= ' '; endPos--) {}
        if (s.charAt(startPos) == '+' || s.charAt(startPos) == '-') {
            startPos++;
        }
        if (startPos > endPos) {
            return false;
        }
        int isHexFloat;
        if (s.charAt(startPos) == '0') {
            int next = startPos + 1;
            if (next > endPos) {
                // A lone 0, with or without a sign, is accepted at once.
                return true;
            }
            if ((s.charAt(next) | 0x20) == 120) {
                startPos += 2;
                int pos;
                for (pos = startPos; pos <= endPos; pos++) {
                    char ch = s.charAt(pos);
                    // Subtracting and masking to 16 bits turns each range check into one unsigned
                    // compare, so the loop stops at the first char that is neither 0-9 nor a-f in
                    // either case.
                    if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasIntegerPart = startPos != pos ? 1 : 0;
                if (pos <= endPos) {
                    int hasFraction;
                    if (s.charAt(pos) == '.') {
                        pos++;
                        int fractionEnd;
                        for (fractionEnd = pos; fractionEnd <= endPos; fractionEnd++) {
                            char ch = s.charAt(fractionEnd);
                            if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFraction = pos != fractionEnd ? 1 : 0;
                        pos = fractionEnd;
                    } else {
                        hasFraction = 0;
                    }
                    // Digits must appear before or after the point, so 0x.p1 is rejected.
                    if (hasIntegerPart != 0 || hasFraction != 0) {
                        startPos = pos;
                    } else {
                        startPos = -1;
                    }
                } else {
                    startPos = -1;
                }
                // A hexadecimal literal needs a binary exponent.
                if (startPos == -1 || startPos > endPos) {
                    return false;
                }
                isHexFloat = 1;
            } else {
                isHexFloat = 0;
            }
        } else {
            isHexFloat = 0;
        }
        if (isHexFloat == 0) {
            int pos;
            for (pos = startPos; pos <= endPos && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
            int hasIntegerPart = startPos != pos ? 1 : 0;
            // All remaining chars are digits, e.g. 123, so the literal is complete.
            if (pos > endPos) {
                startPos = pos;
            } else {
                int hasFraction;
                if (s.charAt(pos) == '.') {
                    pos++;
                    for (startPos = pos; startPos <= endPos && (s.charAt(startPos) - 48 & 0xffff) < 10; startPos++) {}
                    if (pos != startPos) {
                        hasFraction = 1;
                    } else {
                        hasFraction = 0;
                    }
                } else {
                    startPos = pos;
                    hasFraction = 0;
                }
                if (hasIntegerPart == 0 && hasFraction == 0) {
                    String special;
                    // With no digits, only NaN or Infinity may follow, told apart by length: three
                    // remaining chars mean NaN and eight mean Infinity; the sign was already
                    // skipped, so -Infinity passes.
                    if (endPos == startPos + 2) {
                        special = "NaN";
                    } else if (endPos == startPos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(s, special, startPos, false) != startPos) {
                        startPos = -1;
                    } else {
                        startPos = endPos + 1;
                    }
                }
            }
            if (startPos == -1) {
                return false;
            }
            if (startPos > endPos) {
                return true;
            }
        }
        int ix = startPos + 1;
        int marker = s.charAt(startPos) | 0x20;
        // An exponent starts with p for hex or e for decimal; any other char is valid only as one
        // final f or d on a decimal, so 1.5f passes and 1.5x fails.
        if (marker != (isHexFloat != 0 ? 112 : 101)) {
            return isHexFloat == 0 && (marker == 102 || marker == 100) && ix > endPos;
        }
        // The exponent needs at least one digit after its optional sign, so 1e and 1e+ fail.
        if (ix > endPos) {
            return false;
        }
        if (s.charAt(ix) == '+' || s.charAt(ix) == '-') {
            ix = startPos + 2;
            if (ix > endPos) {
                return false;
            }
        }
        for (; ix <= endPos && (s.charAt(ix) - 48 & 0xffff) < 10; ix++) {}
        if (ix > endPos) {
            return true;
        }
        // One trailing f or d may follow the exponent digits, e.g. 2e3d.
        if (ix == endPos) {
            int suffix = s.charAt(ix) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}

/*
 * Scans the format for specifiers with a regex and copies the text between them. Each argument is
 * coerced to a type its conversion accepts, then formatted with String.format.
 */
package org.belmezo.stdlib.io.nativeimpl;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Formats a string: each specifier of the format, such as %s, %5d or %.2f, takes the next
 * argument; %s takes its string form. %% is a percent sign.
 */
public class Sprintf {
    /**
     * A lone '%' with no conversion letter after it does not match, so "100%" stays as written.
     */
    private static final Pattern SPECIFIER = Pattern.compile("%([-#+ 0,(]*\\d*(?:\\.\\d+)?)([a-zA-Z%])");

    public static String sprintf(Strand strand, String format, ArrayValue args) {
        StringBuilder result = new StringBuilder();
        Matcher specifier = SPECIFIER.matcher(format);
        int end = 0;
        // Index into args; %% uses none.
        long next = 0;
        while (specifier.find()) {
            result.append(format, end, specifier.start());
            end = specifier.end();
            char conversion = specifier.group(2).charAt(0);
            if (conversion == '%') {
                result.append('%');
                continue;
            }
            Object arg = args.get(next++);
            if ("dxXo".indexOf(conversion) >= 0) {
                // Integer conversions get a long, so 3.7 under %d prints 3.
                arg = ((Number) arg).longValue();
            } else if ("eEfgG".indexOf(conversion) >= 0) {
                // A BigDecimal is kept as it is, and other numbers become double.
                arg = arg instanceof BigDecimal ? arg : ((Number) arg).doubleValue();
            } else {
                // A null argument prints as an empty string.
                arg = arg == null ? "" : String.valueOf(arg);
            }
            result.append(String.format("%" + specifier.group(1) + conversion, arg));
        }
        // Appends the text after the last specifier.
        return result.append(format.substring(end)).toString();
    }
}

package org.belmezo.jvm.types;

import java.util.Arrays;
import java.util.List;

/**
 * A value belongs to a union when it belongs to any of its members.
 */
public class BUnionType extends BType {
    public final List<BType> memberTypes;

    public BUnionType(BType[] memberTypes) {
        super(null, UNION);
        this.memberTypes = Arrays.asList(memberTypes);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (BType member : memberTypes) {
            text.append(text.length() == 0 ? "" : "|").append(member);
        }
        return text.toString();
    }
}

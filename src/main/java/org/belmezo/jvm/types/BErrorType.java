package org.belmezo.jvm.types;

/**
 * An error type: the type of its reason and of its detail.
 */
public class BErrorType extends BType {
    public final BType reasonType;
    public final BType detailType;

    public BErrorType(String typeName, BType reasonType, BType detailType) {
        super(typeName, ERROR);
        this.reasonType = reasonType;
        this.detailType = detailType;
    }
}

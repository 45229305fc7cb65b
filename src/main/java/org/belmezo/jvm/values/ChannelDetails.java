package org.belmezo.jvm.values;

/**
 * A worker channel a function uses. The modules here declare none.
 */
public class ChannelDetails {
    public String name;
    public boolean channelInSameStrand;
    public boolean send;
}

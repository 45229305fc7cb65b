package org.belmezo.jvm.scheduling;

import org.belmezo.jvm.values.ChannelDetails;

/**
 * A line of execution. A function that must wait saves its frame on frames and returns with the
 * strand yielded; calling it again resumes from the frame.
 */
public class Strand {
    public final Scheduler scheduler;
    public Object[] frames = new Object[100];
    public int resumeIndex;
    public boolean cancel;
    public boolean yield;
    public boolean blockedOnExtern;
    public Object returnValue;
    private ChannelDetails[] channelDetails = new ChannelDetails[0];

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void updateChannelDetails(ChannelDetails[] channels) {
        this.channelDetails = channels;
    }

    public boolean isYielded() {
        return yield;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}

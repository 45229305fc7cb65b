package org.belmezo.jvm;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock guarding a module-level variable.
 */
public class BLock extends ReentrantLock {
}

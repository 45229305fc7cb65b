package ballerina.lang_typedesc;

/**
 * Shutdown hook that stops the modules when the program ends.
 */
public class ___init$SignalListener extends Thread {
    @Override
    public void run() {
        ___init.$moduleStop();
    }
}

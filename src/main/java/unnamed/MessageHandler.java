package unnamed;

/**
 * Takes the messages the server sends.
 */
public interface MessageHandler {
    void handleMessage(DataBuffer message);
}

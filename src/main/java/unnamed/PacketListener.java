package unnamed;

/**
 * Takes the frames PacketRouter hands on (the card table's handler).
 */
public interface PacketListener {
    void handlePacket(DataBuffer packet);
}

package unnamed;

import java.util.Vector;

import main.GameCanvas;

import multime.MultiME;

public final class PacketHandler extends BaseHandler implements PacketListener {
	private static PacketHandler instance;

	static {
		MultiME.classLoaded("lu");
		instance = new PacketHandler();
	}

	public static void init() {
		Mode.current = 4;
		RoomListScreen.currentMode = RoomListScreen.modeList;
		ControllerRegistry.register(0, CardTable.getInstance());
		(PacketRouter.instance).listener = instance;
	}

	public final void handlePacket(DataBuffer packet) {
		try {
			if (!Mode.accepts(packet.getInputStream().readByte(), packet.getInputStream().readByte())) {
				return;
			}

			int temp;
			int arrLen;
			byte seat;
			switch (packet.type) {
				case 20:
					seat = packet.getInputStream().readByte();
					Vector cards = new Vector();

					for (temp = 0; temp < 13; ++temp) {
						cards.addElement(new Card(packet.getInputStream().readByte()));
					}

					temp = packet.getInputStream().readInt();
					GameCanvas.closeOverlays();
					Mode.reset();
					CardTable.getInstance().dealHand(temp, seat, cards);
					ScreenManager.getInstance().refresh();
					break;
				case 21:
					temp = packet.getInputStream().readInt();
					arrLen = packet.getInputStream().readByte();
					byte[] played = new byte[arrLen];

					for (int i = 0; i < arrLen; ++i) {
						played[i] = packet.getInputStream().readByte();
					}

					arrLen = packet.getInputStream().readInt();
					Mode.started = true;
					CardTable.getInstance().setTurn(temp, played, arrLen);
					CardTable.getInstance().refresh();
					break;
				case 49:
					temp = packet.getInputStream().readInt();
					arrLen = packet.getInputStream().readInt();
					boolean ready = packet.getInputStream().readBoolean();
					CardTable.getInstance().setPlayerReady(temp, arrLen, ready);
					break;
				case 50:
					CardTable.getInstance().waiting = false;
					CardTable.getInstance().clearTable();
					if (packet.getInputStream().available() > 0) {
						temp = packet.getInputStream().readInt();
						arrLen = packet.getInputStream().readByte();
						byte[] arr = new byte[arrLen];

						for (int i = 0; i < arrLen; ++i) {
							arr[i] = packet.getInputStream().readByte();
						}

						CardTable.getInstance().showCards(temp, arr);
					}
					break;
				case 51:
					temp = packet.getInputStream().readInt();
					seat = packet.getInputStream().readByte();
					arrLen = packet.getInputStream().readInt();
					int value = packet.getInputStream().readInt();
					CardTable.getInstance().updateScore(temp, seat, arrLen, value);
					break;
				case 53:
					temp = packet.getInputStream().readInt();
					byte[] hand = new byte[13];

					try {
						for (int i = 0; i < 13; ++i) {
							hand[i] = packet.getInputStream().readByte();
						}
					} catch (Exception exc) {
						hand = null;
					}

					GameCanvas.closeOverlays();
					CardTable.getInstance().clearTable();
					if (hand != null) {
						CardTable.getInstance().showCards(temp, hand);
					}

					Mode.showResult(temp, Strings.resultText);
					break;
				case 54:
					String message = packet.getInputStream().readUTF();
					CardTable.getInstance().showMessage(message);
				default:
					break;
			}
		} catch (Exception ecx) {
			ecx.printStackTrace();
		}

	}
    public static void staticSuperCleaningRoutine()
    {
      instance = null;
    }
    public static void staticClinitSuperClone()
    {
      MultiME.classLoaded("lu");
      instance=new PacketHandler();
    }
}

/*
 * Keeps a single instance that reads server frames field by field from a DataBuffer's input stream
 * and pushes the decoded values into CardTable, Mode, Match and GameCanvas. init moves Mode to 4,
 * registers CardTable under controller 0 and installs the instance as the PacketRouter listener,
 * so card packets reach handlePacket only after that call. handlePacket first reads two leading
 * bytes and drops the packet unless Mode.accepts them. handleMessage builds SlotInfo arrays,
 * players and a MatchResult for Match. Both methods read in strict wire order, so each field read
 * depends on every earlier one having consumed its exact width.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;

import multime.MultiME;

/**
 * Decodes messages by buffer.type; other types are ignored. A read failure is printed and
 * swallowed, and fields already set stay applied. handleMessage takes the race's frames (as
 * ScreenManager.current), handlePacket the card table's (through PacketRouter, after init).
 */
public final class PacketHandler extends BaseHandler implements MessageHandler, PacketListener {
    /**
     * Created by the static initializer and by staticClinitSuperClone, and nulled by
     * staticSuperCleaningRoutine.
     */
    public static PacketHandler instance;

    static {
        MultiME.classLoaded("ip");
		MultiME.classLoaded("lu");
		instance = new PacketHandler();
    }

	/**
	 * CardTable is registered before the listener is set, so the first routed packet finds the
	 * table in place.
	 */
	public static void init() {
		Mode.current = 4;
		RoomListScreen.currentMode = RoomListScreen.modeList;
		ControllerRegistry.register(0, CardTable.getInstance());
		(PacketRouter.instance).listener = instance;
	}

	public final void handlePacket(DataBuffer packet) {
		try {
			// Both header bytes are consumed even when the packet is rejected, so every card
			// packet must begin with them.
			if (!Mode.accepts(packet.getInputStream().readByte(), packet.getInputStream().readByte())) {
				return;
			}

			int temp;
			int arrLen;
			byte seat;
			switch (packet.type) {
				case 20:
					// Layout: seat byte, 13 card bytes each wrapped in a SmoothMover, then an int.
					seat = packet.getInputStream().readByte();
					Vector cards = new Vector();

					for (temp = 0; temp < 13; ++temp) {
						cards.addElement(new SmoothMover(packet.getInputStream().readByte()));
					}

					temp = packet.getInputStream().readInt();
					GameCanvas.hideMenus();
					// Menus are hidden and Mode is reset before the new hand is dealt.
					Mode.reset();
					CardTable.getInstance().dealHand(temp, seat, cards);
					ScreenManager.getInstance().refresh();
					break;
				case 21:
					temp = packet.getInputStream().readInt();
					// The count is a signed byte, so at most 127 cards fit and a negative value
					// fails on the allocation.
					arrLen = packet.getInputStream().readByte();
					byte[] played = new byte[arrLen];

					for (int i = 0; i < arrLen; ++i) {
						played[i] = packet.getInputStream().readByte();
					}

					arrLen = packet.getInputStream().readInt();
					// Mode.started is set before the turn is applied.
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
					// The table is cleared even when no payload follows, and available() decides
					// whether an id and a card list are present.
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

					// A short or broken hand is turned into null, so the result below is still
					// shown.
					try {
						for (int i = 0; i < 13; ++i) {
							hand[i] = packet.getInputStream().readByte();
						}
					} catch (Exception exc) {
						hand = null;
					}

					GameCanvas.hideMenus();
					CardTable.getInstance().clearTable();
					if (hand != null) {
						CardTable.getInstance().showCards(temp, hand);
					}

					Mode.showResult(temp, Strings.resultText);
					break;
				case 54:
					// Falls into default, which only breaks.
					String message = packet.getInputStream().readUTF();
					CardTable.getInstance().showMessage(message);
				default:
					break;
			}
		} catch (Exception ecx) {
			ecx.printStackTrace();
		}

	}

    public final void handleMessage(DataBuffer buffer) {
        try {
            switch(buffer.type) {
                case 1: {
                    SlotInfo[] slots;
                    // A selector byte of 0 means a full layout: per slot, id and kind bytes and
                    // position and target shorts (6 bytes × 6 slots), then a short duration, for
                    // 37 bytes in total.
                    if (buffer.getInputStream().readByte() == 0) {
                        slots = new SlotInfo[6];

                        for(int slot = 0; slot < 6; ++slot) {
                            slots[slot] = new SlotInfo();
                            slots[slot].score = 0;
                            slots[slot].id = buffer.getInputStream().readByte();
                            slots[slot].kind = buffer.getInputStream().readByte();
                            slots[slot].position = buffer.getInputStream().readShort();
                            slots[slot].target = buffer.getInputStream().readShort();
                        }

                        short duration = buffer.getInputStream().readShort();
                        Match.getInstance().applySlots(slots, duration, false, true);
                    } else if (!buffer.getInputStream().readBoolean()) {
                        slots = new SlotInfo[6];

                        for(int slot = 0; slot < 6; ++slot) {
                            slots[slot] = new SlotInfo();
                            slots[slot].score = 0;
                            slots[slot].id = buffer.getInputStream().readByte();
                            slots[slot].position = buffer.getInputStream().readShort();
                            byte pointCount = buffer.getInputStream().readByte();
                            slots[slot].pathX = new short[pointCount];
                            slots[slot].pathY = new short[pointCount];

                            for(int point = 0; point < pointCount; ++point) {
                                slots[slot].pathX[point] = buffer.getInputStream().readShort();
                                slots[slot].pathY[point] = buffer.getInputStream().readShort();
                            }
                        }

                        short duration = buffer.getInputStream().readShort();
                        Match.getInstance().timeLimit = buffer.getInputStream().readShort();
                        // syncTime records when timeLimit arrived, giving the time base for that
                        // limit.
                        Match.getInstance().syncTime = System.currentTimeMillis();
                        Match.getInstance().applySlots(slots, duration, false, false);
                    } else {
                        // update the paths of the existing slots
                        for(int slot = 0; slot < 6; ++slot) {
                            byte pointCount = buffer.getInputStream().readByte();
                            Match.getInstance().slots[slot].pathX = new short[pointCount];
                            Match.getInstance().slots[slot].pathY = new short[pointCount];

                            for(int point = 0; point < pointCount; ++point) {
                                Match.getInstance().slots[slot].pathX[point] = buffer.getInputStream().readShort();
                                Match.getInstance().slots[slot].pathY[point] = buffer.getInputStream().readShort();
                                Match.getInstance();
                            }
                        }

                        short duration = buffer.getInputStream().readShort();
                        Match.getInstance().timeLimit = buffer.getInputStream().readShort();
                        Match.getInstance().syncTime = System.currentTimeMillis();
                        Match.getInstance().applySlots(null, duration, true, false);
                    }
                    break;
                }
                case 2: {
                    short playerId = buffer.getInputStream().readShort();
                    String playerName = buffer.getInputStream().readUTF();
                    short playerValue = buffer.getInputStream().readShort();
                    byte first = buffer.getInputStream().readByte();
                    byte second = buffer.getInputStream().readByte();
                    byte third = buffer.getInputStream().readByte();
                    Match.getInstance().addPlayer(playerId, playerName, playerValue, first, second, third);
                    break;
                }
                case 5: {
                    byte slotId = buffer.getInputStream().readByte();
                    int score = buffer.getInputStream().readInt();

                    // If no slot has the id, nothing is stored, but loading still closes below.
                    for(int slot = 0; slot < Match.getInstance().slots.length; ++slot) {
                        if (slotId == Match.getInstance().slots[slot].id) {
                            Match.getInstance().slots[slot].score = score;
                            Match.getInstance().ownSlot = (byte)slot;
                            break;
                        }
                    }

                    GameCanvas.closeLoading();
                    break;
                }
                case 8: {
                    byte count;
                    short[] ids = new short[count = buffer.getInputStream().readByte()];
                    String[] names = new String[count];

                    for(int entry = 0; entry < count; ++entry) {
                        ids[entry] = buffer.getInputStream().readShort();
                        names[entry] = buffer.getInputStream().readUTF();
                    }

                    // An empty list just closes loading instead of opening a ChoiceList.
                    if (count > 0) {
                        GameCanvas.popup = new ChoiceList(ids, names);
                    } else {
                        GameCanvas.closeLoading();
                    }
                    break;
                }
                case 9: {
                    String message = buffer.getInputStream().readUTF();
                    Match.getInstance().showNotice(message);
                    break;
                }
                case 10: {
                    Match.getInstance().result = new MatchResult();
                    Match.getInstance().result.rank = buffer.getInputStream().readByte();
                    Match.getInstance().result.name = buffer.getInputStream().readUTF();
                    Match.getInstance();
                    // One byte between the name and the score is read and dropped so that the ints
                    // after it line up.
                    buffer.getInputStream().readByte();
                    Match.getInstance().result.score = buffer.getInputStream().readInt();
                    Match.getInstance().result.reward = buffer.getInputStream().readInt();
                    Match.getInstance().result.bonus = buffer.getInputStream().readInt();
                    Match.getInstance().result.total = buffer.getInputStream().readInt();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Repeats the static initializer and creates a fresh instance.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ip");
      MultiME.classLoaded("lu");
      instance=new PacketHandler();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

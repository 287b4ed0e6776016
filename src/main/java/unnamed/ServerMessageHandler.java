/*
 * Decodes messages from the server and turns each into an update of game state. install registers
 * one shared instance as the session's message handler. handleMessage then switches on the message
 * type, reads that type's fields from the buffer's input stream in a fixed order, and hands them
 * to GameFlow, Hud, Session, GameData or ServerValueCache. Unknown types are ignored, and
 * readCharacter holds the character layout used by type 51.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

public final class ServerMessageHandler extends BaseHandler implements MessageHandler {
	public static ServerMessageHandler	instance;

	static {
		MultiME.classLoaded("ei");
	}

	/**
	 * Creates the instance once but re-registers it with the session on every call.
	 */
	public static void install() {
		if (instance == null) {
			instance = new ServerMessageHandler();
		}
		Session.getInstance().messageHandler = instance;
	}

	public final void handleMessage(DataBuffer buf) {
		try {
			switch (buf.type) {
			default:
				return;
			case -69: {
				GameCanvas.showAlert(Strings.alertMessage, new ActionCommand());
				break;
			}
			case 51: {
				GameFlow.getInstance();
				GameFlow.addCharacter(readCharacter(buf));
				break;
			}
			case 54: {
				Session.handleTrade(buf);
				break;
			}
			case 55: {
				Session.handleChat(buf);
				break;
			}
			case -68: {
				// Fields must be read in the order the server writes them: a byte, then an int.
				byte notice = buf.getInputStream().readByte();
				int attackerId = buf.getInputStream().readInt();
				GameFlow.getInstance();
				GameFlow.pkKill(notice, attackerId);
				break;
			}
			case 53: {
				int charId = buf.getInputStream().readInt();
				GameFlow.getInstance();
				GameFlow.kill(charId);
				break;
			}
			case 57: {
				int charId = buf.getInputStream().readInt();
				byte effect = buf.getInputStream().readByte();
				GameFlow.getInstance();
				GameFlow.showEffect(charId, effect);
				break;
			}

			case 58: {
				int charId = buf.getInputStream().readInt();
				int itemId = buf.getInputStream().readInt();
				short templateId = buf.getInputStream().readShort();
				String char_name = "";
				// A template id of -1 means a name string follows; otherwise no name is sent and
				// an empty string is passed on.
				if (templateId == -1) {
					char_name = buf.getInputStream().readUTF();
				}
				int admin_level = buf.getInputStream().readInt();
				byte item_level = buf.getInputStream().readByte();

				GameFlow gameFlow = GameFlow.getInstance();
				gameFlow.updateUserItem(charId, itemId, templateId, char_name, admin_level, item_level);
				break;
			}

			case 59: {
				int charId = buf.getInputStream().readInt();
				int itemId = buf.getInputStream().readInt();
				short templateId = buf.getInputStream().readShort();
				String char_name = "";
				short obj_id = 0;
				// Exactly one of the two extras is present: a name when the template id is -1,
				// else a short object id; the absent one keeps its default.
				if (templateId == -1) {
					char_name = buf.getInputStream().readUTF();
				} else {
					obj_id = buf.getInputStream().readShort();
				}
				GameFlow gameFlow = GameFlow.getInstance();
				gameFlow.replaceUserItem(charId, itemId, templateId, char_name, obj_id);
				break;
			}

			case 60: {
				// The payload is a count byte, then one byte per item. readByte is signed, so a
				// count above 127 arrives negative and the array allocation throws, which the
				// catch below absorbs.
				int temp = buf.getInputStream().readByte();
				int[] items = new int[temp];
				for (int i = 0; i < items.length; i++) {
					temp = buf.getInputStream().readByte();
					items[i] = temp;
				}
				GameFlow.getInstance().receiveItems(items);
				GameCanvas.refresh();
				break;
			}

			case 82: {
				int healthIncrease = buf.getInputStream().readInt();
				Hud hud = Hud.getInstance();
				hud.addHealth(healthIncrease);
				break;
			}

			case 84: {
				int effect_id = buf.getInputStream().readInt();
				short effect_lvl = buf.getInputStream().readShort();
				Hud hud = Hud.getInstance();
				hud.addEffect(effect_id, effect_lvl);
				break;
			}
			case 85: {
				int eff_id = buf.getInputStream().readInt();
				Hud hud = Hud.getInstance();
				hud.removeEffect(eff_id);
				break;
			}
			case 86: {
				boolean is_create = buf.getInputStream().readBoolean();
				String options = "";
				if (!is_create) {
					options = buf.getInputStream().readUTF();
				}
				Hud hud = Hud.getInstance();
				hud.updateOptions(is_create, options);
				break;
			}
			case 87: {
				GameCharacter backend;

				int id = buf.getInputStream().readInt();
				byte hitType = buf.getInputStream().readByte();
				Hud hud = Hud.getInstance();
				// Only characters of type 2 or 13 get a hit effect; for anyone else the message is
				// consumed with no visible change.
				if ((backend = CharacterManager.findCharacter(id)) != null
						&& (backend.type == 2 || backend.type == 13)) {
					HitEffect tItem = new HitEffect();
					GameFlow.effects.addElement(tItem);
					tItem.attach(backend);
					tItem.addPoint();
					// The effect starts right of the character at x + 70 + (unitSize - 1) * 35
					// plus GameUtil.randomInt(25), so unitSize 2 places it at x + 105 plus the
					// random part.
					tItem.points[tItem.pointCount - 1].x = backend.x + 70
							+ ((BaseScreen2.unitSize - 1) * 35)
							+ GameUtil.randomInt(25);
					tItem.points[tItem.pointCount - 1].y = backend.y;
					tItem.dirX = 1;
					tItem.dirY = -1;
					tItem.start(1);
					// Hit type 2 marks a critical hit and 3 a critical double hit counted twice;
					// any other value leaves a plain hit.
					if (hitType == 2) {
						tItem.critical = true;
					} else if (hitType == 3) {
						tItem.critical = true;
						tItem.doubleHit = true;
						tItem.hitCount = 2;
					}
				}
				break;
			}

			case 88: {
				int char_id = buf.getInputStream().readInt();
				byte update_type = buf.getInputStream().readByte();
				byte hit_type = buf.getInputStream().readByte();
				int hp_mp_update = buf.getInputStream().readInt();
				short review = buf.getInputStream().readShort();

				Hud hud = Hud.getInstance();
				GameCharacter backend;
				// A character not found on the map is looked up among party members. The loop does
				// not stop early, so with duplicate ids the last match wins.
				if ((backend = CharacterManager.findCharacter(char_id)) == null
						&& Party.members != null) {
					for (int i = 0; i < Party.members.size(); i++) {
						GameCharacter tmp = (GameCharacter) Party.members
								.elementAt(i);
						if (tmp.id == char_id) {
							backend = tmp;
						}
					}
				}
				if (backend != null) {
					Vector vtLv = new Vector();
					vtLv.addElement(new StatusChange(backend, update_type,
							hit_type, hp_mp_update, review));
					// The Hud is reset to a single status tab holding just this change, then
					// shown.
					Hud.getInstance().setTabs(new String[] { Strings.statusTitle }, new Vector[1], vtLv);
					Hud.getInstance().show();
				}
				GameCanvas.refresh();
				break;
			}

			case 91: {
				int player_id = buf.getInputStream().readInt();
				short skill_id = buf.getInputStream().readShort();
				short skill_lvl = buf.getInputStream().readShort();
				byte num_skills = buf.getInputStream().readByte();
				byte[][] skill_perc = new byte[num_skills][];
				for (int i = 0; i < num_skills; i++) {
					// Each of the count entries is prefixed by its length as a short.
					skill_perc[i] = new byte[buf.getInputStream().readShort()];
					buf.getInputStream().read(skill_perc[i]);
				}
				Hud.getInstance().chooseSkill(player_id, skill_id,
						skill_lvl, skill_perc);
				break;
			}

			case 92: {

				GameFlow.pkHit = buf.getInputStream()
						.readBoolean();
				// The duration short is present only when the flag is true; otherwise pkTime keeps
				// its last value.
				if (GameFlow.pkHit) {
					GameMidlet.instance.pkTime = buf.getInputStream()
							.readShort();
				}
				break;
			}

			case 93: {
				int charid = buf.getInputStream().readInt();
				int mapid = buf.getInputStream().readInt();
				GameFlow.getInstance().showNotice(charid,
						mapid);
				break;
			}

			// Returns before reading anything, leaving this type's payload unread.
			case 78: {
				return;
			}

			// the item frames (GameData lists their fields)
			case 110: case 111: case 112: case 113: case 114: case 115: case 116: case 117: {
				GameData.receive(buf);
				break;
			}

			// the value lookups' keys (ServerValueCache): byte count, then each key's length (short) and bytes
			case 120: {
				byte[][] keys = new byte[buf.getInputStream().readByte()][];
				for (int i = 0; i < keys.length; i++) {
					keys[i] = new byte[buf.getInputStream().readShort()];
					buf.getInputStream().readFully(keys[i]);
				}
				ServerValueCache.setKeys(keys);
				break;
			}
			}

		}
		catch (Exception ex) {
			// Any exception, including an IOException from a message shorter than expected, is
			// printed and swallowed, so handleMessage never throws. Changes made before the
			// failure stay in effect.
			ex.printStackTrace();
		}

	}

	/**
	 * Reads a character in this order: id, name, an equipment count followed by that many short
	 * slot ids, position, direction, a hit-point byte, then hp and mp.
	 */
	public static GameCharacter readCharacter(DataBuffer buf) throws IOException {
		GameCharacter otherPlayer = new GameCharacter();
		otherPlayer.id = buf.getInputStream().readInt(); // id
		otherPlayer.setName(buf.getInputStream().readUTF()); // name
		byte equiped = buf.getInputStream().readByte();
		for (int i = 0; i < equiped; i++) {
			Slot item = new Slot(buf.getInputStream().readShort());
			otherPlayer.addEquipment(item);
		}
		// The starting position also becomes the base position.
		otherPlayer.x = otherPlayer.baseX = buf.getInputStream().readShort();
		otherPlayer.y = otherPlayer.baseY = buf.getInputStream().readShort();
		otherPlayer.direction = buf.getInputStream().readByte();
		// The byte is subtracted from 100, so 30 becomes 70.
		otherPlayer.hpPercent = (byte) (100 - buf.getInputStream().readByte());
		otherPlayer.hp = buf.getInputStream().readShort();
		otherPlayer.mp = buf.getInputStream().readShort();
		return otherPlayer;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ei");
	}

	/**
	 * Drops the instance; the next install creates a fresh one.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}

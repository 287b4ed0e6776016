/*
 * Runs one end-of-turn pass on a background thread. It first tops up stock through
 * TextUtil.queueTask and queues actions for units and buildings. It then resends heal and progress
 * requests until the network handler clears the matching Flags, and finally shows the result in a
 * dialog or message. The static busy flag blocks a second pass while one is running, and each
 * return path clears it.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;
import main.GameMidlet;

import multime.MultiME;

public final class TurnProcessor implements Action, Runnable {
	private static boolean paused;
	public static boolean busy;

	static {
		MultiME.classLoaded("ed");
		paused = false;
		busy = false;
	}

	public final void execute() {
		// The check and set happen on the calling thread, so another execute before the thread
		// ends is ignored.
		if (busy) return;
		busy = true;
		new Thread(this).start();
	}

	public final void run() {
		Troop troop;
		Unit building;
		int pending = 0;
		int playerId = Game.ownerId;
		int unitCount = Game.units.size();
		int buildingCount = Game.buildings.size();
		// Stock of items 123 and 124 must cover one per unit, and items 120 and 121 one per
		// building, before actions that use them are queued.
		TextUtil.queueTask(123, unitCount, 1);
		TextUtil.queueTask(124, unitCount, 1);
		TextUtil.queueTask(121, buildingCount, 1);
		TextUtil.queueTask(120, buildingCount, 1);
		Vector troops = new Vector();
		Vector readyBuildings = new Vector();
		// Only when the local player owns the board are pending saves flushed and state saved.
		// When no turns remain, the phase is set to 2.
		if (GameMidlet.game.playerId == Game.ownerId) {
			if (Game.pendingSave.count > 0) {
				Network.getInstance().sendPending();
			}
			if (Game.pendingCount > 0) {
				Game.state().save();
				if (Game.turnsLeft <= 0) {
					Game.state().setPhase(2);
				}
				Hud.getInstance().refresh();
			}
		}
		// One loop walks both lists up to the longer length, and each block checks its own bound.
		for (int k = 0; k < unitCount || k < buildingCount; k++) {
			if (k < unitCount
					&& (troop = (Troop) Game.units
							.elementAt(k)).phase < 5) {
				// A unit below phase 5 gets tile 123 on team 2 and 37 otherwise, written into the
				// flat board at row*columns+column, e.g. row 2, column 3 on a 10-column board is
				// index 23.
				if (troop.tile != 37 && troop.tile != 123) {
					if (troop.team == 2) {
						troop.tile = 123;
					} else {
						troop.tile = 37;
					}
					troop.changed = false;
					Board.tiles[troop.row * Board.columns + troop.column] = (short) troop.tile;
				}
				Actions.getInstance().queue(playerId, k, 100);
				if (troop.guard) {
					Actions.getInstance().queue(playerId, k, 123);
				}
				if (troop.repeat) {
					Actions.getInstance().queue(playerId, k, 124);
				}
			}
			// Collects units that have a target, health below 100 and a timer strictly between
			// duration*60 - 30 and duration*60 + 15. Duration 3 means a timer from 151 to 194.
			if (k < unitCount
					&& (troop = (Troop) Game.units
							.elementAt(k)).targetId != -1
					&& troop.healthPct < 100
					&& GameData
							.findFrame(troop.targetId).duration
							* 60 - 30 < troop.timer
					&& troop.timer < GameData
							.findFrame(troop.targetId).duration
							* 60 + 15) {
				troops.addElement(troop);
			}
			if (k < buildingCount
					&& (building = (Unit) Game.buildings
							.elementAt(k)).alerted) {
				int actionId;
				// Building types map to action ids 116 to 119. Other types queue nothing but still
				// get the alternate animation frame.
				switch (building.type) {
				case 54:
					actionId = 116;
					break;
				case 50:
				case 56:
					actionId = 117;
					break;
				case 51:
				case 52:
				case 55:
					actionId = 118;
					break;
				case 53:
					actionId = 119;
					break;
				default:
					actionId = -1;
				}
				if (actionId != -1) {
					// Stock must cover three of that item per building before the action is
					// queued.
					TextUtil.queueTask(actionId, buildingCount * 3, 1);
					Actions.getInstance().queue(playerId,
							building.id, actionId);
					building.animation = new Animation(25, Assets.animationFrames[0][1],
							(byte) 0);
					building.animation.setPosition(building.x,
							building.y - 45);
				} else {
					building.animation = new Animation(25, Assets.animationFrames[0][3],
							(byte) 0);
					building.animation.setPosition(building.x,
							building.y - 45);
				}
			}
			if (k < buildingCount) {
				Unit building2 = (Unit) Game.buildings
						.elementAt(k);
				if (building2.alerts[0]) {
					Actions.getInstance().queue(playerId,
							building2.id, 121);
				}
				if (building2.alerts[1]) {
					Actions.getInstance().queue(playerId,
							building2.id, 120);
				}
				// Collects buildings with timer > duration*60 - 15 and progress below 100. For
				// example, duration 3 needs a timer above 165.
				if (building2.timer > GameData
						.findFrame(building2.type).duration
						* 60 - 15
						&& building2.progress < 100) {
					readyBuildings.addElement(building2);
				}
			}
		}
		if (!troops.isEmpty()) {
			int troopCount = troops.size();
			int[] lastHealth = new int[troopCount];
			TextUtil.queueTask(111, troopCount, 1);
			// A troop is resent only while its health is strictly between 0 and 100 and has
			// changed since it was last sent. Because lastHealth starts at 0, every qualifying
			// troop is sent in the first round. The loop ends when a round sends nothing; event
			// code 64 clears waitF.
			do {
				for (int j = 0; j < troopCount; j++) {
					if ((troop = (Troop) troops.elementAt(j)).phase < 6
							&& troop.targetId != -1
							&& (troop.healthPct > 0 && troop.healthPct < 100)
							&& lastHealth[j] != troop.healthPct) {
						lastHealth[j] = troop.healthPct;
						Flags.waitF = true;
						Actions.getInstance().queue(playerId, Game.units.indexOf(troop),
								111);
					}
				}
				if (!Flags.waitF) {
					break;
				}
				// Waits up to 20 seconds for the reply before giving up.
				long startTime = System.currentTimeMillis();
				while (Flags.waitF) {
					TextUtil.sleepMs(10);
					if (System.currentTimeMillis() - startTime < 20000)
						continue;
					// On timeout the pass clears busy and the flag, offers an exit dialog and
					// stops.
					busy = false;
					Flags.waitF = false;
					Dialog2.show(Assets.dialogTitles[2], Assets.dialogMessages[1],
							new ExitAction());
					return;
				}
				TextUtil.queueTask(111, troopCount, 1);
			} while (true);
		}
		if (!readyBuildings.isEmpty()) {
			int buildingTotal = readyBuildings.size();
			TextUtil.queueTask(122, buildingTotal, 1);
			// Repeats while any collected building is below 100 progress. waitK is cleared
			// on event code 65.
			do {
				for (int j = 0; j < buildingTotal; j++) {
					if ((building = (Unit) readyBuildings
							.elementAt(j)).progress < 100) {
						Flags.waitK = true;
						Actions.getInstance().queue(playerId,
								building.id, 122);
					}
				}
				if (!Flags.waitK) {
					break;
				}
				long startTime = System.currentTimeMillis();
				while (Flags.waitK) {
					TextUtil.sleepMs(10);
					if (System.currentTimeMillis() - startTime < 20000)
						continue;
					// Same timeout handling as for the heal loop.
					busy = false;
					Flags.waitK = false;
					Dialog2.show(Assets.dialogTitles[2], Assets.dialogMessages[1],
							new ExitAction());
					return;
				}
				TextUtil.queueTask(122, buildingTotal, 1);
			} while (true);
		}
		// For the local player, TurnStart starts, then a turn is queued for each phase-5 unit and
		// the pass waits for code 52 to clear waitC. pending records that at least one turn was
		// sent, which picks the refresh dialog over the plain message.
		if (GameMidlet.game.playerId == playerId) {
			TurnStart turnStart = new TurnStart();
			turnStart.start();
			for (int j = 0; j < unitCount; j++) {
				if ((troop = (Troop) Game.units
						.elementAt(j)).phase == 5) {
					Flags.waitC = true;
					Actions.getInstance().queueTurn(playerId, j);
					pending = 1;
				}
			}
			if (Flags.waitC) {
				long startTime = System.currentTimeMillis();
				while (Flags.waitC) {
					TextUtil.sleepMs(10);
					if (System.currentTimeMillis() - startTime < 20000)
						continue;
					busy = false;
					Flags.waitC = false;
					Dialog2.show(Assets.dialogTitles[2], Assets.dialogMessages[1],
							new ExitAction());
					return;
				}
			}
		}
		busy = false;
		if (pending != 0) {
			Dialog2.show(Assets.dialogTitles[2], Assets.texts[1][4],
					new RefreshTask());
		} else {
			GameCanvas.showMessage(Assets.texts[1][6]);
		}
		if (!paused) {
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ed");
		paused = false;
		busy = false;
	}

	/**
	 * Resets both flags so that the next execute can start a pass.
	 */
	public static void staticSuperCleaningRoutine() {
		paused = false;
		busy = false;
	}
}

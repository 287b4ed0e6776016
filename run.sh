#!/bin/sh
# Builds the game, starts the stand-in game server (port 7777, with the script given, or the
# example) and the stand-in HTTP services (port 8088) on 127.0.0.1, and opens the game in
# MicroEmulator's window (under xvfb-run where there is no display).
set -e
cd "$(dirname "$0")"
SCRIPT=${1:-stubs/standin/example.script}
mvn -q -DskipTests compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP=target/classes:$(cat target/classpath.txt)
java -cp target/classes standin.GameServerStandIn 7777 "$SCRIPT" > target/server.log 2>&1 &
SERVER=$!
java -cp target/classes standin.HttpStandIn 8088 > target/http.log 2>&1 &
HTTP=$!
trap 'kill $SERVER $HTTP 2>/dev/null' EXIT
set -- java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8088 -cp "$CP" org.microemu.app.Main --propertiesjad game.jad main.GameMidlet
if [ -n "$DISPLAY" ]; then "$@"; else xvfb-run -a "$@"; fi

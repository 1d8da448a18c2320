#!/bin/sh
# Usage: tools/start.sh [LINK] [NAME=VALUE…]
#   LINK: a deep link, e.g. 'bcm://p?ll=46.55,-121.71&n=Camp', 'bcm://join?…', 'https://…/p#…'
#   NAME=VALUE: a setting of com.cyletor.Start (tools/start), e.g. open=messages, open=tracker:42,
#   onboarded=true (the first run is done, the map screen shows), grant=true (location permissions),
#   millis=5000, screenshot=/tmp/shot.png, or the first run driven through to the map:
#   'steps=click:Next;type:Alex;click:Next;click:Not now;click:Open map'
# Builds the app and its test classes (mvn -q test-compile), then starts the app in Robolectric with
# Start: the group relay and HTTP service stand-ins on 127.0.0.1 with the app's settings pointed at
# them, BackcountryApp, then MainActivity (create/start/resume) with the link or "open" extra given.
# The screen's texts are printed and a screenshot is written (app/target/start.png by default).
set -eu
cd "$(dirname "$0")/.."
mvn -q -B test-compile
mvn -q -B -pl app dependency:build-classpath -Dmdep.outputFile="$PWD/app/target/start-cp.txt" > /dev/null
cp="$PWD/app/target/test-classes:$PWD/app/target/classes:$(cat app/target/start-cp.txt)"
rm -rf app/target/start-classes; mkdir -p app/target/start-classes
javac -nowarn -encoding UTF-8 -d app/target/start-classes -cp "$cp" tools/start/com/cyletor/Start.java
exec java -Xmx2g -Drobolectric.usePreinstrumentedJars=false \
  -Dstart.screenshot="$PWD/app/target/start.png" ${JAVA_OPTS:-} \
  -cp "$PWD/app/target/start-classes:$cp" com.cyletor.Start "$@"

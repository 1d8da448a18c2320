#!/bin/sh
# Usage: tools/count-errors.sh [OUT] [all]   (OUT: a folder under app/, default target/all)
# Compiles every file of src/main/java but the copies and unreached files that not-compiling.txt annotates
# (with "all": every file) and prints how many errors remain:
# kotlinc's (maven, profile all), then javac's over all the Java files with what kotlinc could write.
# (and with the listed build's classes in app/target/classes, so Kotlin files that compile there count).
# The logs stay in app/OUT: maven.log (kotlinc) and javac.log.
set -u
cd "$(dirname "$0")/.."
rel=${1:-target/all}; out=app/$rel; mkdir -p "$out"
mvn -q -B -Pall -pl app -Dall.dir="$PWD/$out" dependency:build-classpath -Dmdep.outputFile="$PWD/$out/cp.txt" > "$out/maven.log" 2>&1
mvn -B -Pall -pl app -Dall.dir="$PWD/$out" -Dsources.mode=${2:-waiting} compile >> "$out/maven.log" 2>&1
kt=$(grep -c '^\[ERROR\] file:' "$out/maven.log")
find "$out/sources" -name '*.java' > "$out/java-files.txt"
rm -rf "$out/javac-classes"; mkdir -p "$out/javac-classes"
javac -nowarn -Xmaxerrs 1000000 -encoding UTF-8 -proc:none -d "$out/javac-classes" \
  -cp "$(cat "$out/cp.txt"):$out/classes:app/target/classes" -sourcepath "stubs:$out/aapt/r" @"$out/java-files.txt" > "$out/javac.log" 2>&1
java=$(grep -c ': error:' "$out/javac.log")
files=$(grep -oP '^[^ ]+\.java(?=:[0-9]+: error)' "$out/javac.log" | sort -u | wc -l)
echo "all files: $((kt + java)) errors (kotlinc $kt, javac $java in $files Java files)"

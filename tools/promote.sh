#!/bin/bash
# Usage: tools/promote.sh [--keep]   (--keep: promote nothing, only list the files that fail)
# Takes out of not-compiling.txt the waiting files (lines without '#') that compile with the rest of the build.
# Builds (in app/target/promote) with a trial list holding only the commented lines and the files known to
# fail, adds back every file that kotlinc or javac reports an error in, and builds again until it passes;
# then drops from not-compiling.txt the waiting lines that the trial list no longer holds.
set -u
cd "$(dirname "$0")/.."
out=app/target/promote; mkdir -p "$out"
keep=$out/keep.txt; : > "$keep"
grep -v '#' not-compiling.txt | sed '/^[[:space:]]*$/d' | sort -u > "$out/waiting.txt"  # lines added meanwhile stay
[ "${1:-}" = --keep ] && cp "$out/waiting.txt" "$keep"
while :; do
  { grep '#' not-compiling.txt; cat "$keep"; } > "$out/list.txt"
  rm -rf "$out/classes" "$out/maven-status"
  if mvn -o -B -Pall -pl app -Dsources.mode=listed -Dnc.list="$PWD/$out/list.txt" -Dall.dir="$PWD/$out" compile \
      > "$out/maven.log" 2>&1; then break; fi
  bad=$( { grep -oP '^\[ERROR\] file://\K[^:]+(?=:\d+:\d+ )' "$out/maven.log";
           grep -oP '^\[ERROR\] \K/[^:]+\.java(?=:\[\d+,\d+\] )' "$out/maven.log"; } | sort -u)
  other=$(echo "$bad" | grep -v "^$PWD/$out/sources/" | grep .)
  if [ -z "$bad" ] || [ -n "$other" ]; then echo "promote: errors outside the listed files:"; echo "$other"; tail -30 "$out/maven.log"; exit 1; fi
  n=$(wc -l < "$keep")
  echo "$bad" | sed "s#^$PWD/$out/sources/##" | cat - "$keep" | sort -u > "$keep.new"; mv "$keep.new" "$keep"
  echo "promote: $(wc -l < "$keep") files kept out"
  [ "$(wc -l < "$keep")" -gt "$n" ] || { echo "promote: no progress"; exit 1; }
done
comm -23 "$out/waiting.txt" <(sort -u "$keep") > "$out/promoted.txt"
grep -vxFf "$out/promoted.txt" not-compiling.txt > "$out/nc.txt"
sed 's/[[:space:]]*#.*//' "$out/nc.txt" | sort -u | comm -13 - "$keep" >> "$out/nc.txt"  # failing files the list lacked
cat "$out/nc.txt" > not-compiling.txt
echo "promote: $(wc -l < "$out/promoted.txt") files promoted (list in $out/promoted.txt)"

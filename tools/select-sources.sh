#!/bin/sh
# Usage: select-sources.sh SRC_DIR LIST OUT_DIR [all]
# Links every file under SRC_DIR into OUT_DIR except those that LIST names (one path a line, relative to
# SRC_DIR; '#' starts a comment): the files that don't compile yet. With "all" the list is ignored; with
# "waiting" only its annotated lines (copies, unreached) are left out.
set -eu
export LC_ALL=C
SRC=$(cd "$1" && pwd); LIST=$2; OUT=$3; MODE=${4:-}
rm -rf "$OUT"; mkdir -p "$OUT"
skip=$(mktemp)
if [ "$MODE" = waiting ]; then grep '#' "$LIST" | sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' | sort -u > "$skip"
elif [ "$MODE" != all ]; then sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | sort -u > "$skip"; fi
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) | comm -23 - "$skip" |
while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"
done
rm -f "$skip"
echo "select-sources: $(find "$OUT" -type l | wc -l) files of $SRC in $OUT"

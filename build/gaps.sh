#!/usr/bin/env bash
# Gap list: compiles the whole tree (src/main/java and stubs/java, left-out files included)
# with javac alone and prints its errors to target/gaps.txt, one summary line per missing symbol.
# Kotlin classes are not compiled here: a Java use of one shows as a missing symbol too.
# Usage: bash build/gaps.sh   (from the project root)
set -uo pipefail
cd "$(dirname "$0")/.."
mvn -B -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/aar/cp.txt >/dev/null || exit 1
find src/main/java stubs/java target/generated-sources/aapt -name '*.java' 2>/dev/null > target/aar/all-sources.txt
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -implicit:none \
  -cp "target/classes:$(cat target/aar/cp.txt)" -d target/gaps-classes @target/aar/all-sources.txt \
  > target/gaps.txt 2>&1
grep -A3 'error: cannot find symbol' target/gaps.txt | grep 'symbol:' | sed 's/  */ /g' | sort | uniq -c | sort -rn > target/gaps-symbols.txt
echo "$(grep -c ': error:' target/gaps.txt) errors in $(grep ': error:' target/gaps.txt | cut -d: -f1 | sort -u | wc -l) files; target/gaps.txt, target/gaps-symbols.txt"

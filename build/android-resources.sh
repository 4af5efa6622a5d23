#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after
# dependency:build-classpath wrote the ordered AAR lists to target/aar/*.txt.
#  1. unzips every AAR (in Maven's dependency order) into target/aar/exploded/NN-name/
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes
#     (test-scope AARs into target/test-classes), so javac, kotlinc and
#     surefire see them: the output directory is always on Maven's class paths
#  3. runs Debian's aapt: R.java for the app + every library package, and
#     target/aapt/resources.ap_ for Robolectric's binary resource mode
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

EXPLODED=$TARGET/aar/exploded
rm -rf "$EXPLODED"
mkdir -p "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes"

RES_ARGS=()
PACKAGES=()
n=0
# $1 = file written by dependency:build-classpath (paths joined by ':'), $2 = where classes go
explode() {
  local list=$1 classes_out=$2 aar dir pkg jar
  local -a aars=()
  [ -s "$list" ] || return 0
  IFS=: read -r -a aars < "$list" || true   # the file has no trailing newline
  for aar in "${aars[@]}"; do
    n=$((n + 1))
    dir=$EXPLODED/$(printf '%02d' "$n")-$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      # exit code 11 = nothing left after excluding META-INF (e.g. support-v4's empty jar)
      [ -f "$jar" ] && { unzip -qq -o "$jar" -x 'META-INF/*' -d "$classes_out" 2>/dev/null || [ $? -eq 11 ]; }
    done
    if [ "$classes_out" = "$TARGET/classes" ]; then
      # later -S dirs are overlays of earlier ones: app first, then AARs dependents-first
      [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && RES_ARGS+=(-S "$dir/res")
      # every library that has an R.txt with symbols gets its own R class
      if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
        [ -n "$pkg" ] && PACKAGES+=("$pkg")
      fi
    fi
  done
}
explode "$TARGET/aar/main-aars.txt" "$TARGET/classes"
explode "$TARGET/aar/test-aars.txt" "$TARGET/test-classes"

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | awk '!seen[$0]++' | paste -sd: -)
GEN=$TARGET/generated-sources/aapt
rm -rf "$GEN" "$TARGET/aapt"
mkdir -p "$GEN" "$TARGET/aapt"
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

CMD=("$AAPT" package -f -m --auto-add-overlay
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  -S "$APP_RES" "${RES_ARGS[@]}"
  "${ASSET_ARGS[@]}"
  --extra-packages "$EXTRA"
  -J "$GEN"
  -F "$TARGET/aapt/resources.ap_")
printf '%q ' "${CMD[@]}" > "$TARGET/aapt/aapt-command.txt"
echo >> "$TARGET/aapt/aapt-command.txt"
"${CMD[@]}"
# the tree carries its own Manifest.java (the same permission constant): keep that one
rm -f "$GEN/com/solrirex/varysandroid/Manifest.java"

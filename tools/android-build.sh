#!/usr/bin/env bash
# Android glue for a plain-Maven build (no Android SDK, no Gradle).
#   android-build.sh main TARGET_DIR FRAMEWORK_RES_APK
#     - unzips each main AAR's classes.jar (+ libs/*.jar) into TARGET/classes
#     - runs aapt (aapt1) over src/main/res + every AAR's res/ -> R.java for the app
#       and for every library package (--extra-packages), and a resource apk
#     - writes com/android/tools/test_config.properties for Robolectric (binary resources)
#   android-build.sh test TARGET_DIR
#     - unzips classes.jar of test-only AARs (e.g. androidx.test:monitor) into TARGET/test-classes
# Needs: apt-get install -y aapt android-framework-res
set -euo pipefail
MODE=$1
T=$(cd "$2" && pwd)
BASE=$(cd "$(dirname "$0")/.." && pwd)

explode() { # $1 = some.aar -> some/ (AndroidManifest.xml, classes.jar, R.txt, res/, libs/)
  local a=$1 d=${1%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$a" 'AndroidManifest.xml' 'classes.jar' 'R.txt' 'res/*' 'libs/*' -d "$d" 2>/dev/null || true
}

unzip_classes() { # $1 = exploded aar dir, $2 = destination
  local d=$1 dest=$2
  mkdir -p "$dest"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*'; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*'; done
  return 0
}

if [ "$MODE" = test ]; then
  for a in "$T"/aars/test/*.aar; do
    [ -e "$a" ] || continue
    [ -f "$T/aars/main/$(basename "$a")" ] && continue   # already in target/classes
    explode "$a"
    unzip_classes "${a%.aar}" "$T/test-classes"
  done
  exit 0
fi

FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$T/generated-sources/r
OUT=$T/android
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT" "$T/classes"

res_args=(-S "$BASE/src/main/res")
pkgs=()
for a in "$T"/aars/main/*.aar; do
  explode "$a"
  d=${a%.aar}
  unzip_classes "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # a library needs its own R class when it has resources (R.txt lists them)
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# aapt1 rejects a reference @id/x to an id that a layout declares (@+id/x) only further down,
# which aapt2 accepts (material >= 1.3): declare every such id up front, as a last overlay
IDS=$OUT/ids-res/values; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[$i]}" 2>/dev/null || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"
res_args+=(-S "$OUT/ids-res")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.uc.browser.videodownloader' | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"

# Robolectric (binary resources mode) reads this from the test class path
CFG=$T/generated-test-resources/android/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.uc.browser.videodownloader
PROPS
echo "android-build: R for com.uc.browser.videodownloader + ${#pkgs[@]} library packages; apk $OUT/resources.ap_"

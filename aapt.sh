#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): unpacks the AARs that Maven copied
# to <build dir>/aar, puts their classes into <build dir>/classes, and runs Debian's aapt over the app's res/
# and the AARs' res/ to make R (one class per package, same ids) and <build dir>/resources.ap_, the
# resources APK that Robolectric reads.
set -euo pipefail
t=${1:-target}
framework=${2:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")"
mkdir -p "$t/classes" "$t/generated-sources/r"
res=()
pkgs=ir.co.quaberex.dastinemodule:net.obrevan.ekyc:app.security
for a in "$t"/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$a" -d "$d"; fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -I "$framework" --extra-packages "$pkgs" -F "$t/resources.ap_"

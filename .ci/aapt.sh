#!/usr/bin/env bash
# Writes every R class and the resource APK with Debian's aapt (aapt1).
# args: app package, folder of unpacked AARs, R output folder, resource APK
set -euo pipefail
pkg=$1; aars=$2; gen=$3; apk=$4
cd "$(dirname "$0")/.."
res=(-S src/main/res); extra=com.yf.module_app_agent:com.yf.module_basetool:com.yf.app_common
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra+=":$p"
  fi
done
mkdir -p "$gen" src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  -J "$gen" --custom-package "$pkg" --extra-packages "$extra" -F "$apk"

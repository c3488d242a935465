#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks each AAR's classes into target/classes
# (test-only AARs into target/test-aar-classes), jetifies the support-library AARs, and generates R
# and target/resources.ap_ from src/main/res and the AARs' res with Debian's aapt.
set -euo pipefail
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r"
JCP=$(ls "$T"/jetifier/*.jar | tr '\n' ':')
RES=()
PKGS=com.calletec.framework:com.calletec.widget
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar)
  case $n in
    vlayout-*|core-0.9.6.0) java -cp "$JCP" build/Jetify.java "$aar" "$T/aar-x/$n.jetified.aar"; aar=$T/aar-x/$n.jetified.aar ;;
  esac
  d=$T/aar-x/$n
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  case $n in monitor-*|espresso-*) dest=$T/test-aar-classes ;; *) dest=$T/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x "META-INF/*" 2>/dev/null || true
  done
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${RES[@]}" \
  "${ASSETS[@]}" --auto-add-overlay --extra-packages "$PKGS" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"

#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, after the AARs are copied to target/aar):
# unpacks each AAR, puts its classes on the class path (target/classes for the app's,
# target/test-classes for those only the tests bring), makes R and the resource apk with
# Debian's aapt, tells Robolectric where they are (com/android/tools/test_config.properties),
# and makes the price services' stand-in its self-signed key and certificate (target/precios.p12,
# password given as the first argument), which the tests also trust.
set -euo pipefail
cd "$(dirname "$0")"
raiz=$PWD
t=$raiz/target
rm -rf "$t/aar/x"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
paquetes=()
for aar in $(cd "$t/aar/test" && find . -name '*.aar' | sort); do
  d=$t/aar/x/${aar%.aar}
  mkdir -p "$d"
  (cd "$d" && jar xf "$t/aar/test/$aar")
  destino=$t/test-classes
  if [ -f "$t/aar/main/$aar" ]; then
    destino=$t/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
  [ -f "$d/classes.jar" ] && (cd "$destino" && jar xf "$d/classes.jar")
done
extra=$(IFS=:; echo "${paquetes[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/recursos.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<FIN
android_merged_manifest=$raiz/src/main/AndroidManifest.xml
android_resource_apk=$t/recursos.ap_
android_custom_package=com.dalmetix.ethereumbutton
FIN
[ -f "$t/precios.p12" ] || keytool -genkeypair -keystore "$t/precios.p12" -storetype PKCS12 -storepass "$1" \
  -alias precios -keyalg RSA -keysize 2048 -validity 3650 -dname CN=min-api.cryptocompare.com \
  -ext SAN=dns:min-api.cryptocompare.com,dns:blockchain.info

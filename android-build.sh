#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path (androidx.test, which only Robolectric uses, into
# target/test-libs for surefire), links every resource with aapt2 into one apk (R classes
# into target/generated-sources/r) and tells Robolectric where the apk and manifest are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
res=() assets=() pkgs=()
for f in "$t"/aars/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  out=$t/classes
  case ${f##*/} in androidx.test*) out=$t/test-libs ;; esac
  mkdir -p "$out"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ "$out" = "$t/classes" ] || continue
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
    res+=(-R "$d/res.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
done
aapt2 compile --dir src/main/res -o "$t/app.zip"
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt2 link -o "$t/resources.apk" --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -A src/main/assets "${assets[@]}" "${res[@]}" -R "$t/app.zip"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.apps.xbacklucia.studywithlay
PROPS

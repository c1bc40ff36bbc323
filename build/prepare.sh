#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# unpack the AARs onto the class path, link the resources with aapt, write R for every R package,
# copy the sources less build/excluded-sources.txt, and tell Robolectric where the resource apk is.
# Usage: prepare.sh <applicationId> <extra R packages, ':'-separated> [exclusion list] [build folder]
set -euo pipefail
cd "$(dirname "$0")/.."
APP_ID="$1"
EXTRA_PACKAGES="$2"
EXCLUDES=$(realpath "${3:-build/excluded-sources.txt}")
T=$(realpath -m --relative-to=. "${4:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 0. aapt and the framework resources (Debian packages)
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
  else
    echo "prepare.sh: needs aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
  fi
fi

# 1. AARs: classes (and their libs/*.jar) onto the class path, res into target/aar-res
unpack() { # <aar dir> <classes dir>
  local dir="$1" out="$2" aar name tmp
  mkdir -p "$out"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -f "$T/aar-res/.done-$name" ] && continue
    tmp="$T/aar-unzip/$name"
    rm -rf "$tmp" && mkdir -p "$tmp"
    unzip -q -o "$aar" -d "$tmp"
    for jar in "$tmp/classes.jar" "$tmp"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
    done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
      mkdir -p "$T/aar-res/$name"
      cp -r "$tmp/res" "$T/aar-res/$name/res"
      # aapt v1 fixes: <id name=".."/> as <item type="id">, no format on android: attrs, forward @id refs
      find "$T/aar-res/$name/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$T/aar-res/$name/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    if [ -s "$tmp/R.txt" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$T/aar-res/.pkg-$name"
    fi
    touch "$T/aar-res/.done-$name"
  done
}
mkdir -p "$T/aar-res"
unpack "$T/aar-files/main" "$T/classes"
unpack "$T/aar-files/test" "$T/test-classes"

# 2. resources: app first, then each AAR's
res_args=(-S src/main/res)
for d in "$T"/aar-res/*/res; do res_args+=(-S "$d"); done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
rm -rf "$T/aapt-r" && mkdir -p "$T/aapt-r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${res_args[@]}" "${asset_args[@]}" --rename-manifest-package "$APP_ID" \
  -I "$FRAMEWORK" -J "$T/aapt-r" --output-text-symbols "$T" -F "$T/resources.ap_"

# 3. R for the manifest package, copied into every other R package
R_OUT="$T/generated-sources/r"
rm -rf "$R_OUT" && mkdir -p "$R_OUT"
main_r=$(find "$T/aapt-r" -name R.java | head -1)
main_pkg=$(sed -n 's/^package \(.*\);/\1/p' "$main_r")
packages=$( { echo "$main_pkg"; tr ':' '\n' <<<"$EXTRA_PACKAGES"; cat "$T"/aar-res/.pkg-* 2>/dev/null; } | sort -u)
for p in $packages; do
  mkdir -p "$R_OUT/${p//.//}"
  sed -e '/^ *\/\*\*/,/\*\/ *$/d' -e "s/^package .*;/package $p;/" "$main_r" > "$R_OUT/${p//.//}/R.java"
done

# 4. sources less the exclusion list (one list for kotlinc and javac)
rm -rf "$T/src-main" && cp -a src/main/java "$T/src-main"
(
  cd "$T/src-main"
  grep -vE '^\s*(#|$)' "$EXCLUDES" | sed 's/\s*#.*//' | while read -r pattern; do
    # shellcheck disable=SC2086
    rm -rf -- $pattern
  done
) || true

# 5. Robolectric reads the manifest and resources from the apk aapt wrote
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$main_pkg
EOF

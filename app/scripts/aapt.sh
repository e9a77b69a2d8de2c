#!/usr/bin/env bash
# generate-sources step. $1 = this module's target dir, $2 = dir holding one unpacked AAR per subdir.
# Copies each AAR's res/ (made aapt1-compatible by aapt1-compat.py), then runs Debian's aapt once:
# R.java for the app package and every AAR package (--extra-packages) + binary resources target/resources.ap_.
set -euo pipefail
T="$1"; AARS="$2"; M="$3"; B="$(cd "$(dirname "$0")/.." && pwd)"
export FRAMEWORK="${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}"  # Debian android-framework-res, API 29
rm -rf "$T/aar-res" "$T/generated-sources/r"; mkdir -p "$T/aar-res" "$T/generated-sources/r"
res=(); dirs=(); pkgs=(); rtxt=()
for d in "$AARS"/*/; do
  n="$(basename "$d")"
  if [ -d "$d/res" ]; then cp -r "$d/res" "$T/aar-res/$n"; res+=(-S "$T/aar-res/$n"); dirs+=("$T/aar-res/$n"); fi
  if [ -s "$d/R.txt" ]; then   # every AAR with symbols gets its own R class (ids from the merged table)
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    pkgs+=("$pkg"); rtxt+=("$pkg $d/R.txt")
  fi
done
python3 "$B/scripts/aapt1-compat.py" "${dirs[@]}"
aapt package -f -m --auto-add-overlay \
  -M "$M/AndroidManifest.xml" -S "$M/res" "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# shrink each library R.java to the symbols listed in its AAR's R.txt
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  python3 "$B/scripts/r-filter.py" "$T/generated-sources/r/${pkg//.//}/R.java" \
    $(printf '%s\n' "${rtxt[@]}" | awk -v p="$pkg" '$1==p {print $2}')
done

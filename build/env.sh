# Sourced by build/test.sh and build/start.sh: installs Debian's aapt and framework resources where
# missing and picks a JDK of 21 or newer (Robolectric runs Android 15, sdk 35, on it).
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
if ! "${JAVA_HOME:-/usr}/bin/java" -version 2>&1 | grep -qE 'version "(2[1-9]|[3-9][0-9])'; then
    for jdk in /usr/lib/jvm/*; do
        if "$jdk/bin/java" -version 2>&1 | grep -qE 'version "(2[1-9]|[3-9][0-9])'; then
            export JAVA_HOME=$jdk
        fi
    done
fi
cd "$(dirname "${BASH_SOURCE[0]}")/.."

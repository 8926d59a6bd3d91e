#!/usr/bin/env bash
# Builds the app and runs all tests (Robolectric against the API server replacement in stubs/).
set -euo pipefail
source "$(dirname "$0")/env.sh"
mvn -B test "$@"

#!/usr/bin/env bash
# Starts the API server replacement and the app from its launcher under Robolectric (StartApp).
set -euo pipefail
source "$(dirname "$0")/env.sh"
mvn -B -q test -Pstart "$@"

#!/usr/bin/env bash
# The start command: runs the app under Robolectric (src/test/java/com/bravenex/branevel/AppStart.kt)
# with the steps of FILE, or of standard input when no FILE is given and it is not a terminal, and
# writes each screen to target/start.   Usage: tools/start.sh [FILE]
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
steps=$PWD/target/start-steps.txt
: > "$steps"
if [ $# -gt 0 ]; then cp "$1" "$steps"; elif [ ! -t 0 ]; then cat > "$steps"; fi
mvn -B -q test -Dtest=AppStart -Dsteps="$steps"

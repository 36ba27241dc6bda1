#!/bin/sh
# Installs MariaDB from Debian's packages when it is missing, starts it when it is not running,
# and creates the plug-in's database and user (the settings that pom.xml hands to the tests and the console).
set -e
if [ ! -x /usr/sbin/mariadbd ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS rankup; CREATE USER IF NOT EXISTS 'rankup'@'%' IDENTIFIED BY 'rankup';
GRANT ALL ON rankup.* TO 'rankup'@'%';"

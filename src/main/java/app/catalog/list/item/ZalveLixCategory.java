package app.catalog.list.item;
